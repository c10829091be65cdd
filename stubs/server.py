# Stand-in for the hotel server: python3 stubs/server.py MAC=HOTEL ...
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer

hotels = dict(a.split('=', 1) for a in sys.argv[1:])

class Handler(BaseHTTPRequestHandler):
	def do_GET(self):
		path, _, mac = self.path.partition('?mac=')
		body = open(sys.path[0] + '/qrcode.png', 'rb').read()
		if path == '/xgm/getShoppingQrCode':
			data = json.dumps({'url': 'http://localhost:8080/qrcode.png', 'hotel_name': hotels.get(mac)})
			body = json.dumps({'errcode': 0, 'data': data} if mac in hotels else {'errcode': 1}).encode()
		self.send_response(200)
		self.end_headers()
		self.wfile.write(body)

HTTPServer(('localhost', 8080), Handler).serve_forever()
